package app.bridge2;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.jvm.internal.impl.name.Name;

class DescriptorMapper implements Function1 {
    public static final DescriptorMapper INSTANCE = new DescriptorMapper();

    public DescriptorMapper() {}

    @Override
    public Object invoke(Object value) {
        return BrandListFilterView.FilterSelectCallback.map((Name) value);
    }
}
