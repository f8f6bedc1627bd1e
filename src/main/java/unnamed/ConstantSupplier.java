package unnamed;

import java.util.Collections;

public final class ConstantSupplier implements ValueProvider {
    /**
     * Kind 0 supplies the shared empty set, and every other kind supplies null. Instances hold no
     * other state, so these two are reused.
     */
    public static final ConstantSupplier EMPTY_SUPPLIER = new ConstantSupplier(0);
    public static final ConstantSupplier NULL_SUPPLIER = new ConstantSupplier(1);
    public final int kind;

    public ConstantSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return Collections.EMPTY_SET;
            default:
                return null;
        }
    }
}
