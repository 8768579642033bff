package multimodal;
