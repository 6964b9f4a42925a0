package app.bridge2;

import kotlin.jvm.functions.Function0;

class DelegatingSupplier implements Function0 {
    private final Function0 target;

    public DelegatingSupplier(Function0 target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return StringLookup.resolve(target);
    }
}
