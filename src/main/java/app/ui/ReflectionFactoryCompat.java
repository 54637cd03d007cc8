package app.ui;

import java.util.List;

import kotlin.SinceKotlin;

public class ReflectionFactoryCompat {
    private static final String FUNCTION_PACKAGE_PREFIX = "kotlin.jvm.functions.";

    public KClassRef classOf(Class jClass) {
        return new ClassRefImpl(jClass);
    }

    public KClassRef classOfWithName(Class jClass, String name) {
        return new ClassRefImpl(jClass);
    }

    public KFunctionRef functionOf(FunctionRefImpl jClass) {
        return jClass;
    }

    public KClassRef createClass(Class jClass) {
        return new ClassRefImpl(jClass);
    }

    public KClassRef createClassWithName(Class jClass, String name) {
        return new ClassRefImpl(jClass);
    }

    public KPackageRef createPackageOf(Class jClass, String name) {
        return new PackageRefImpl(jClass, name);
    }

    public KPropertyRef asProperty(PropertyBase jClass) {
        return jClass;
    }

    public KMutablePropertyRef asMutableProperty(MutablePropertyBase jClass) {
        return jClass;
    }

    public KPropertyRef0 asProperty0(PropertyRef0Base jClass) {
        return jClass;
    }

    public Accessor asProperty1(ReflectedFunction jClass) {
        return jClass;
    }

    public KPropertyRef2 asProperty2(PropertyRef2Base jClass) {
        return jClass;
    }

    public KTypeRef asTypeReference(TypeBase jClass) {
        return jClass;
    }

    @SinceKotlin(version = "1.3")
    public String renderFunctionType(FunctionTypeInfo jClass) {
        String receiver = jClass.getClass().getGenericInterfaces()[0].toString();

        if (receiver.startsWith(FUNCTION_PACKAGE_PREFIX)) {
            receiver = receiver.substring(FUNCTION_PACKAGE_PREFIX.length());
        }

        return receiver;
    }

    @SinceKotlin(version = "1.1")
    public String renderType(TypeInfo jClass) {
        return renderFunctionType(jClass);
    }


    @SinceKotlin(version = "1.4")
    public void setTypeArguments(KTypeParamRef jClass, List<KTypeNode> target) {
        ((TypeParameterImpl) jClass).setBoundTypes(target);
    }

    @SinceKotlin(version = "1.4")
    public KTypeNode createTypeReference (KTypeClassifier jClass,List<KTypeArgument> target, boolean receiver) {
        return new TypeProjectionImpl(jClass, target, receiver);
    }

    @SinceKotlin(version = "1.4")
    public KTypeParamRef createTypeParameter (Object jClass,String target, VarianceKind receiver, boolean jClass2) {
        return new TypeParameterImpl(jClass, target, receiver, jClass2);
    }
}
