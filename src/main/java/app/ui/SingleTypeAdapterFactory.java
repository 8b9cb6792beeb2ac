package app.ui;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class SingleTypeAdapterFactory implements TypeAdapterFactory {
	public final Class type;
	public final TypeAdapter typeAdapter;

	public SingleTypeAdapterFactory(Class type, TypeAdapter typeAdapter) {
		this.type = type;
		this.typeAdapter = typeAdapter;
	}

	@Override
	public <T> TypeAdapter<T> create(Gson mapper, TypeToken<T> type) {
		return type.getRawType() == this.type ? typeAdapter : null;
	}

	@Override
	public String toString() {
		return TextDecoder.decode("") + type.getName() + TextDecoder.decode("") + typeAdapter + TextDecoder.decode("");
	}
}
