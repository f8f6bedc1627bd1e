package unnamed;

public class IntValueWriter extends InsetsBuilderBase {
    public IntValueWriter() {
    }

    @Override
    public void writeValue(int i, InsetsValue gen) {
        // Both the int type and the insets value are converted to platform form before being set.
        InsetsApiHelper.setInsets(platformBuilder, InsetsTypeMapper.toPlatformType(i), gen.toPlatformInsets());
    }

    public IntValueWriter(CompatWindowInsets prop) {
        super(prop);
    }
}
