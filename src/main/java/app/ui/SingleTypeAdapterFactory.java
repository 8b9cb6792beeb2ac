package app.ui;

public final class SingleTypeAdapterFactory implements AdapterFactory {
	public final Class type;
	public final ValueAdapter typeAdapter;

	public SingleTypeAdapterFactory(Class type, ValueAdapter typeAdapter) {
		this.type = type;
		this.typeAdapter = typeAdapter;
	}

	@Override
	public <T> ValueAdapter<T> create(JsonMapper mapper, TypeRef<T> type) {
		return type.rawType == this.type ? typeAdapter : null;
	}

	@Override
	public String toString() {
		return TextDecoder.decode("") + type.getName() + TextDecoder.decode("") + typeAdapter + TextDecoder.decode("");
	}
}
