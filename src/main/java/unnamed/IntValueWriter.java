package unnamed;

public class IntValueWriter extends InsetsBuilderBase {
    public IntValueWriter() {
    }

    @Override
    public void setInsets(int type, InsetsValue insets) {
        // Both the int type and the insets value are converted to platform form before being set.
        InsetsApiHelper.setInsets(platformBuilder, InsetsTypeMapper.toPlatformType(type), insets.toPlatformInsets());
    }

    public IntValueWriter(CompatWindowInsets insets) {
        super(insets);
    }
}
