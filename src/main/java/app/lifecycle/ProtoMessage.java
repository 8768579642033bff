/*
 * Message type with one shared default instance, registered with MessageBase at class load, that
 * answers generic requests through an integer operation code in dispatch.
 */
package app.lifecycle;

public class ProtoMessage extends MessageBase implements MessageLike {
	private static final ProtoMessage defaultInstance = new ProtoMessage();
	private int flags;
	private int mode = 1;
	private ElementList items =
	    ElementArrayList.EMPTY;

	static {
		// Static initializers run in textual order, so defaultInstance already exists when it is
		// registered here.
		MessageBase.registerDefaultInstance(ProtoMessage.class, defaultInstance);
	}

  // operation codes are offset by one before being matched
  @Override public final Object dispatch(int operation) {
    // For example, operation 6 becomes case 5 and returns the default instance; codes that match
    // no case return null.
    switch (operation - 1) {
      case 5: {
        return defaultInstance;
      }
      case 3: {
        return new ProtoMessage();
      }
      case 4: {
        return new ProtoMessageBuilder(null);
      }
      case 2: {
          Object[] objects = new Object[] {
              "",
              "",
              ModeChecker.INSTANCE,
              "",
              ItemMessage.class,
          };
          return new MessageInfo(
              defaultInstance, "", objects);
        }
      case 0: {
          return (byte) 1;
      }
    }
    return null;
  }

	public static ProtoMessage getDefaultInstance() {
	  return defaultInstance;
	}
}
