/*
 * Builds Gson type adapters from the JsonAdapter annotation on a requested type's raw class.
 * create looks up the annotation and passes it, along with the shared ConstructorConstructor, to
 * createAdapter. createAdapter instantiates the annotation's value class and turns the instance
 * into a TypeAdapter, whether it is an adapter, a factory, or a serializer/deserializer pair.
 * Types without the annotation get null, so Gson moves on to its next registered factory.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

public final class AnnotatedAdapterFactory implements TypeAdapterFactory {
    /**
     * Used to instantiate the class named in each annotation; create passes this instance to
     * createAdapter explicitly.
     */
    public final ConstructorConstructor constructorConstructor;

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
        // Only the raw class's annotation is checked, so for a parameterized type such as
        // List<Foo>, the annotation on List decides.
        var jsonAdapterAnnotation = typeToken.getRawType().getAnnotation(JsonAdapter.class);
        if (jsonAdapterAnnotation == null) {
            return null;
        }
        return (TypeAdapter<T>) createAdapter(constructorConstructor, gson, typeToken, jsonAdapterAnnotation);
    }

    public AnnotatedAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    public TypeAdapter<?> createAdapter(ConstructorConstructor constructorConstructor, Gson gson, TypeToken<?> typeToken, JsonAdapter jsonAdapterAnnotation) {
        // The value class is instantiated through the ConstructorConstructor, and the resulting
        // object is then dispatched by the interfaces it implements, in the order below.
        var object = constructorConstructor.get(TypeToken.get(jsonAdapterAnnotation.value())).construct();
        TypeAdapter<?> typeAdapter;
        if (object instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter<?>) object;
        } else if (object instanceof TypeAdapterFactory) {
            // A factory may return null for this type, and that null is passed back to Gson
            // unchanged.
            typeAdapter = ((TypeAdapterFactory) object).create(gson, typeToken);
        } else {
            boolean isSerializer = object instanceof JsonSerializer;
            if (!isSerializer && !(object instanceof JsonDeserializer)) {
                // Any class that is not one of the four supported kinds is rejected, with its
                // class name and the target type in the message.
                throw new IllegalArgumentException(TextDecoder.decode("") + object.getClass().getName() + TextDecoder.decode("") + typeToken.toString() + TextDecoder.decode(""));
            }
            JsonSerializer<?> serializer = isSerializer ? (JsonSerializer<?>) object : null;
            JsonDeserializer<?> deserializer = object instanceof JsonDeserializer ? (JsonDeserializer<?>) object : null;
            // An object that implements only one of the two interfaces leaves the other side null.
            // The final null argument means no skip-past factory is given to TreeTypeAdapter.
            typeAdapter = new TreeTypeAdapter(serializer, deserializer, gson, typeToken, null);
        }
        // The adapter is wrapped in nullSafe only when the annotation asks for it and there is an
        // adapter to wrap.
        return (typeAdapter == null || !jsonAdapterAnnotation.nullSafe()) ? typeAdapter : typeAdapter.nullSafe();
    }
}
