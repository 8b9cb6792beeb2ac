package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.bind.TypeAdapters;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.math.BigInteger;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLongArray;

import org.junit.Test;

public class JsonPiecesTest {
    private final Gson gson = new Gson();
    private final AnnotatedAdapterFactory annotated = new AnnotatedAdapterFactory(new ConstructorConstructor(Map.of(), true, List.of()));

    static class Named extends TypeAdapter<Object> {
        @Override public void write(JsonWriter out, Object value) throws IOException { out.value(value == null ? "none" : "named"); }
        @Override public Object read(JsonReader in) throws IOException { return in.nextString(); }
    }

    static class TypeNameFactory implements TypeAdapterFactory {
        @Override public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            return new TypeAdapter<T>() {
                @Override public void write(JsonWriter out, T value) throws IOException { out.value(type.getRawType().getSimpleName()); }
                @Override public T read(JsonReader in) { return null; }
            };
        }
    }

    static class Tree implements JsonSerializer<Counted>, JsonDeserializer<Counted> {
        @Override public JsonElement serialize(Counted src, Type type, JsonSerializationContext context) { return new JsonPrimitive(src.count); }
        @Override public Counted deserialize(JsonElement json, Type type, JsonDeserializationContext context) { return new Counted(json.getAsInt()); }
    }

    @JsonAdapter(Named.class) static class ByAdapter {}
    @JsonAdapter(value = Named.class, nullSafe = false) static class ByAdapterNotNullSafe {}
    @JsonAdapter(TypeNameFactory.class) static class ByFactory {}
    @JsonAdapter(Object.class) static class ByNothing {}
    @JsonAdapter(Tree.class) static class Counted {
        final int count;
        Counted(int count) { this.count = count; }
    }

    private <T> TypeAdapter<T> adapterFor(Class<T> type) {
        return annotated.create(gson, TypeToken.get(type));
    }

    @Test
    public void longArrayAdapterWritesAndReadsAnAtomicLongArray() throws Exception {
        SingleTypeAdapterFactory factory = new SingleTypeAdapterFactory(AtomicLongArray.class, new LongArrayAdapter(TypeAdapters.LONG));
        TypeAdapter<AtomicLongArray> adapter = factory.create(gson, TypeToken.get(AtomicLongArray.class));
        assertEquals("[1,2,3]", adapter.toJson(new AtomicLongArray(new long[] {1, 2, 3})));
        assertEquals("[4, 5]", adapter.fromJson("[4,5]").toString());
        assertNull(factory.create(gson, TypeToken.get(long[].class)));
    }

    @Test
    public void jsonAdapterAnnotationAppliesEachKind() throws Exception {
        assertEquals("\"named\"", adapterFor(ByAdapter.class).toJson(new ByAdapter()));
        assertEquals("null", adapterFor(ByAdapter.class).toJson(null));
        assertEquals("\"none\"", adapterFor(ByAdapterNotNullSafe.class).toJson(null));
        assertEquals("\"ByFactory\"", adapterFor(ByFactory.class).toJson(new ByFactory()));
        assertEquals("7", adapterFor(Counted.class).toJson(new Counted(7)));
        assertEquals(8, adapterFor(Counted.class).fromJson("8").count);
    }

    @Test
    public void jsonAdapterAnnotationRefusesOtherObjectsAndSkipsUnannotatedTypes() {
        assertThrows(IllegalArgumentException.class, () -> adapterFor(ByNothing.class));
        assertNull(adapterFor(String.class));
    }

    @Test
    public void scalarValueComparesIntegralsByLongAndOtherNumbersByDouble() {
        assertEquals(new ScalarValue(1), new ScalarValue(1L));
        assertEquals(new ScalarValue(1).hashCode(), new ScalarValue(BigInteger.ONE).hashCode());
        assertNotEquals(new ScalarValue(Long.MAX_VALUE), new ScalarValue(Long.MAX_VALUE - 1));
        assertEquals(new ScalarValue(1), new ScalarValue(1.0));
        assertEquals(new ScalarValue(Double.NaN), new ScalarValue(Float.NaN));
        assertNotEquals(new ScalarValue("1"), new ScalarValue(1));
        assertEquals(12, new ScalarValue("12").getAsNumber().intValue());
    }

    @Test
    public void scalarValueTakesACharAsStringAndRefusesNonPrimitives() {
        ScalarValue value = new ScalarValue(true);
        value.setValue('x');
        assertEquals(new ScalarValue("x"), value);
        assertThrows(IllegalArgumentException.class, () -> value.setValue(new Object()));
    }
}
