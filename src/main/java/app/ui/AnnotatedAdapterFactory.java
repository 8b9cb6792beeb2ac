package app.ui;

public final class AnnotatedAdapterFactory implements TypeAdapterFactory {
    public final ConstructorConstructor constructorConstructor;

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        var jsonAdapterAnnotation = typeToken.rawType.getAnnotation(JsonAdapter.class);
        if (jsonAdapterAnnotation == null) {
            return null;
        }
        return (TypeAdapter<T>) createAdapter(constructorConstructor, gson, typeToken, jsonAdapterAnnotation);
    }

    public AnnotatedAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    public TypeAdapter<?> createAdapter(ConstructorConstructor constructorConstructor, Gson gson, TypeToken<?> typeToken, JsonAdapter jsonAdapterAnnotation) {
        var object = constructorConstructor.get(new TypeToken<>(jsonAdapterAnnotation.value())).construct();
        TypeAdapter<?> typeAdapter;
        if (object instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter<?>) object;
        } else if (object instanceof TypeAdapterFactory) {
            typeAdapter = ((TypeAdapterFactory) object).create(gson, typeToken);
        } else {
            boolean isSerializer = object instanceof j2;
            if (!isSerializer && !(object instanceof b2)) {
                throw new IllegalArgumentException(TextDecoder.decode("") + object.getClass().getName() + TextDecoder.decode("") + typeToken.toString() + TextDecoder.decode(""));
            }
            j2<?> serializer = isSerializer ? (j2<?>) object : null;
            b2<?> deserializer = object instanceof b2 ? (b2<?>) object : null;
            typeAdapter = new e4<>(serializer, deserializer, gson, typeToken, null);
        }
        return (typeAdapter == null || !jsonAdapterAnnotation.nullSafe()) ? typeAdapter : new NullSafeAdapter(typeAdapter);
    }
}
