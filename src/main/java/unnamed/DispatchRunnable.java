package unnamed;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final DeliveryTarget target;
    public final DeliveryItem argument;

    public DispatchRunnable(DeliveryTarget target, DeliveryItem argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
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
