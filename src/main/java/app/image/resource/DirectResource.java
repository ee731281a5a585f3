/*
 * Wraps an object that already exists as a Glide resource, handed back as is. It reports a fixed
 * size of 1 and releases nothing on recycle, and the constructor rejects null.
 */
package app.image.resource;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

public class DirectResource<T> implements Resource<T> {

    protected final T value;

    public DirectResource(T value) {
        this.value = Preconditions.checkNotNull(value);
    }

    @Override
    public final T get() {
        return value;
    }

    @Override
    public final int getSize() {
        return 1;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Class<T> getResourceClass() {
        return (Class<T>) value.getClass();
    }

    @Override
    public void recycle() {}
}
