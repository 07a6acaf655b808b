/*
 * A Gson factory that reads each value into a JSON tree, drops the top-level members that are
 * null, then lets the next adapter build the bean from what is left. Writing passes straight
 * through to that adapter.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Reads beans so that a member the server sends as null keeps the bean's default value instead of
 * becoming null.
 */
public class BeanTypeAdapterFactory implements TypeAdapterFactory {
    private final Gson gson;

    public BeanTypeAdapterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson outer, TypeToken<T> type) {
        // JSON-tree types are left to Gson's own adapter, which read also relies on through
        // gson.getAdapter.
        if (JsonElement.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        // getDelegateAdapter skips this factory, so the delegate never calls back into it for the
        // same type.
        TypeAdapter<T> delegate = outer.getDelegateAdapter(this, type);
        TypeAdapter<JsonElement> elements = gson.getAdapter(JsonElement.class);
        return new TypeAdapter<T>() {
            @Override
            public void write(JsonWriter out, T value) throws IOException {
                delegate.write(out, value);
            }

            @Override
            public T read(JsonReader in) throws IOException {
                JsonElement element = elements.read(in);
                if (element.isJsonObject()) {
                    // The entries are copied first, so removing members from the object while
                    // looping does not break the iteration.
                    for (Map.Entry<String, JsonElement> entry : new ArrayList<>(element.getAsJsonObject().entrySet())) {
                        // Example: {"name":null,"age":3} becomes {"age":3}. Only this object's own
                        // members are looked at, not the members of nested objects.
                        if (entry.getValue().isJsonNull()) {
                            element.getAsJsonObject().remove(entry.getKey());
                        }
                    }
                }
                return delegate.fromJsonTree(element);
            }
        };
    }
}
