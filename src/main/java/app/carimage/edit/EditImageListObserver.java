package app.carimage.edit;

import androidx.lifecycle.Observer;

import app.item.BelriVioData;
import app.main.ListConcat;

import java.util.ArrayList;
import java.util.Iterator;

import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_03_BelriVioEdit.MU15_03_BelriVioEditAdapter;
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_03_BelriVioEdit.MU15_03_BelriVioEditFragment;
import logging.AppLogger;

/**
 * The imageList observer of MU15_03_BelriVioEditFragment, moved here unchanged from the merged
 * app.selbevik.FragmentEventObserver (its case 8).
 */
public final class EditImageListObserver implements Observer {
    public final MU15_03_BelriVioEditFragment fragment;

    public EditImageListObserver(MU15_03_BelriVioEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object data) {
        MU15_03_BelriVioEditFragment imgEditFragment = fragment;
        ArrayList imgList = (ArrayList) data;
        AppLogger.ErrorLogger.debug(ListConcat.concat("Observer imageList ", imgList));
        if (imgList != null) {
            ImageEditViewModel imageEditVm = imgEditFragment.getImageEditViewModel();
            // The adapter gets the view model's imageList, not the observed list. A null
            // or empty list leaves the adapter unchanged.
            ArrayList<BelriVioData> images = imageEditVm.imageList.getValue();
            if (images != null && images.size() > 0) {
                MU15_03_BelriVioEditAdapter imgAdapter = imageEditVm.getAdapter();
                AppLogger.ErrorLogger.debug(ListConcat.concat("updateList start: ", images));
                imgAdapter.images = images;
                // imageIds keeps the order of images but skips null ids, so it can be
                // shorter than images. For example, three images with one null id give two
                // ids.
                ArrayList<String> imageIds = new ArrayList<>();
                Iterator<BelriVioData> imageIterator = images.iterator();
                while (imageIterator.hasNext()) {
                    String imgId = imageIterator.next().imageId;
                    if (imgId != null) {
                        imageIds.add(imgId);
                    }
                }
                imgAdapter.selectedIds = imageIds;
                // refresh runs only after both images and selectedIds are assigned, so it sees
                // a consistent pair.
                imgAdapter.refresh();
                AppLogger.ErrorLogger.debug("updateList end:");
            }
        }
    }
}
