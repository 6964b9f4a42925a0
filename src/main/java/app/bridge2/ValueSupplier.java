package app.bridge2;

import kotlin.jvm.functions.Function0;

class ValueSupplier implements Function0 {
    private final PropertyHolder target;

    public ValueSupplier(PropertyHolder target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return PropertyHolder.getValue(target);
    }
}
