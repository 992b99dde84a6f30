package overlay;

/**
 * Builds the parameters ParentLayoutHelper.attach takes: the window type and the listener that
 * receives the panel's events.
 */
public class EvnelorWindowParamsBuilder {
    private int type;
    private DragListener listener;

    public EvnelorWindowParamsBuilder setType(int type) {
        this.type = type;
        return this;
    }

    public EvnelorWindowParamsBuilder setListener(DragListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Unset fields stay 0 and null; attach accepts a null listener, so a Params without one still
     * works.
     */
    public Params build() {
        return new Params(type, listener);
    }

    public static final class Params {
        public final int type;
        public final DragListener listener;

        Params(int type, DragListener listener) {
            this.type = type;
            this.listener = listener;
        }
    }
}
