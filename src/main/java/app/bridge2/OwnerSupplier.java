package app.bridge2;

import kotlin.jvm.functions.Function0;

class OwnerSupplier implements Function0 {
    private final ScopeOwner target;

    public OwnerSupplier(ScopeOwner target) {
        this.target = target;
    }

    @Override
    public Object invoke() {
        return ScopeOwner.resolveOwner(target);
    }
}
