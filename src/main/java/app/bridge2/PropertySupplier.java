package app.bridge2;

import kotlin.jvm.functions.Function0;

class PropertySupplier implements Function0 {
    private final PropertyHolder target;

    public PropertySupplier(PropertyHolder target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return PropertyHolder.getProperty(target);
    }
}
