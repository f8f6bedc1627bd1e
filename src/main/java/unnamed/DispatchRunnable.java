package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final DeliveryTarget target;
    public final DeliveryItem argument;
    // The owner and value of the kinds made as (kind, owner[, value]), such as 22, the update
    // download of MainActivity.
    public final Object owner;
    public final Object value;

    public DispatchRunnable(DeliveryTarget target, DeliveryItem argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.owner = null;
        this.value = null;
    }

    public DispatchRunnable(int kind, Object owner) {
        this(kind, owner, null);
    }

    public DispatchRunnable(int kind, Object owner, Object value) {
        this.kind = kind;
        this.target = null;
        this.argument = null;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public final void run() {
        // Kind 0 calls deliverPrimary and kind 1 calls deliverSecondary. Any other value calls
        // deliverFallback, so each run makes exactly one delivery.
        switch (this.kind) {
            case 0:
                this.target.deliverPrimary(this.argument);
                return;
            case 1:
                this.target.deliverSecondary(this.argument);
                return;
            default:
                this.target.deliverFallback(this.argument);
                return;
        }
    }
}
