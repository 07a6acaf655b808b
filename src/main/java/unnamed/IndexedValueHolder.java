package unnamed;

public class IndexedValueHolder<T> {

    public
    T value;

    //实体类要提供无参数的构造函数
    public IndexedValueHolder() {
    }

    public int index;

    public T getValue() {
        return value;
    }

    public int getIndex() {
        return index;
    }

    public void setValue(T value) {
        this.value = value;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public IndexedValueHolder(int index) {
        this(index, null);
    }

    public IndexedValueHolder(int index, T value) {
        this.index = index;
        this.value = value;
    }
}
