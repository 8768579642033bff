/*
 * Generic builder base that ties a message type to its builder type.
 */
package app.lifecycle;

public abstract class BaseBuilder<MessageType extends AbstractProtoMessage<MessageType, BuilderType>, BuilderType extends BaseBuilder<MessageType, BuilderType>> implements ProtoBuilder {
}
