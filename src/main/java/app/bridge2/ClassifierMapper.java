package app.bridge2;

import kotlin.jvm.functions.Function1;

class ClassifierMapper implements Function1 {
    public static final ClassifierMapper INSTANCE = new ClassifierMapper();

    public ClassifierMapper() {}

    @Override
    public Object invoke(Object value) {
        return DescriptorFactory.mapClassifier((kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor) value);
    }
}
