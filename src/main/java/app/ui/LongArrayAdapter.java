/*
 * Converts an AtomicLongArray to and from a JSON array, with each element handled by the Number
 * adapter supplied to the constructor.
 */
package app.ui;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLongArray;

public final class LongArrayAdapter extends TypeAdapter<AtomicLongArray> {
    /**
     * Reads and writes each element. read keeps only longValue(), so a fractional JSON number
     * loses its fraction, for example 2.9 becomes 2.
     */
    public final TypeAdapter<Number> elementAdapter;

    public LongArrayAdapter(TypeAdapter<Number> elementAdapter) {
        this.elementAdapter = elementAdapter;
    }

    @Override
    public AtomicLongArray read(JsonReader in) throws IOException {
        // Elements go into a list first because the array length is unknown until endArray. An
        // empty JSON array yields a length-zero AtomicLongArray.
        ArrayList<Long> list = new ArrayList<>();
        in.beginArray();
        while (in.hasNext()) {
            list.add(Long.valueOf(this.elementAdapter.read(in).longValue()));
        }
        in.endArray();
        int length = list.size();
        AtomicLongArray array = new AtomicLongArray(length);
        for (int i = 0; i < length; i++) {
            array.set(i, list.get(i).longValue());
        }
        return array;
    }

    @Override
    public void write(JsonWriter out, AtomicLongArray value) throws IOException {
        out.beginArray();
        int length = value.length();
        for (int i = 0; i < length; i++) {
            // Each slot is read with get(i) and boxed, so every long goes through the element
            // adapter's Number handling.
            this.elementAdapter.write(out, Long.valueOf(value.get(i)));
        }
        out.endArray();
    }
}
