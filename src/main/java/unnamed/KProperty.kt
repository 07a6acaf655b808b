package unnamed

import kotlin.SinceKotlin
import kotlin.reflect.KCallable
import kotlin.reflect.KFunction

/**
 * A property whose value can be read through its [getter].
 */
public interface KProperty<out V> : KCallable<V> {

    /**
     * The getter of this property.
     */
    public val getter: Getter<V>

    /**
     * `true` if this property is declared `lateinit`.
     */
    @SinceKotlin("1.1")
    public val isLateinit: Boolean

    /**
     * `true` if this property is a const val.
     */
    @SinceKotlin("1.1")
    public val isConst: Boolean

    /**
     * An accessor of this property.
     */
    public interface Accessor<out V> {
        /**
         * The property this accessor belongs to.
         */
        public val property: KProperty<V>
    }

    /**
     * Getter for this property.
     */
    public interface Getter<out V> : Accessor<V>, KFunction<V>
}
