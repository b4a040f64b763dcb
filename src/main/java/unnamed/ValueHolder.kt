/*
 * Keeps one mutable value and exposes it through several interfaces: a delegated property, an
 * equality predicate, a data rewinder, and runtime and thread management bean calls made
 * reflectively on the held value. All of them read or write the same value field, so a value set
 * through one interface is what the others see. The mode given at construction only changes
 * toString.
 */
package unnamed

import com.bumptech.glide.load.data.DataRewinder
import com.google.common.collect.b5
import io.reactivex.rxjava3.functions.Predicate
import java.lang.reflect.InvocationTargetException
import java.util.ConcurrentModificationException
import java.util.Objects
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty
import org.junit.internal.management.RuntimeMXBean
import org.junit.internal.management.ThreadMXBean

/**
 * A holder for a single value; [mode] selects the form of [toString].
 */
class ValueHolder<T>(private val mode: Int) : DataRewinder<T>, Predicate<T>,
ReadWriteProperty<Any?, T>, RuntimeMXBean, ThreadMXBean {

    /**
     * Sets the value after the primary constructor has run, since that constructor leaves it null.
     */
    constructor(value: T?, mode: Int)
            : this(mode) {
        this.value = value
    }

    private var value: T? = null

    override fun test(t: T): Boolean {
        return Objects.equals(t, value)
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        this.value = value
    }

    /**
     * A held null counts as not set, so reading throws even after a null was explicitly stored.
     */
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        return this.value ?: error("Property ${property.name} should be initialized before get.")
    }

    /**
     * Replaces the held value with [newValue], throwing if it is no longer [expectedValue].
     */
    @Suppress("UNCHECKED_CAST")
    fun setIfUnchanged(expectedValue: Any?, newValue: b5<*>) {
        // Compares by reference rather than equals, so an expected object that is equal but
        // distinct still throws.
        if (value === expectedValue) {
            value = newValue as T?
        } else {
            throw ConcurrentModificationException()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getInputArguments(): List<String>? {
        // When the method handle is missing or the reflective call fails, this falls back to an
        // empty list, unlike getThreadCpuTime, which throws.
        val method = RuntimeMxBeanMethods.getInputArgumentsMethod
        if (method != null) {
            try {
                return method.invoke(value) as List<String>?
            } catch (e: ClassCastException){
            } catch (e: IllegalAccessException){
            } catch (e: IllegalArgumentException){
            } catch (e: InvocationTargetException){
            }
        }
        return emptyList()
    }

    override fun isThreadCpuTimeSupported(): Boolean {
        val method = ThreadMxBeanMethods.isThreadCpuTimeSupportedMethod
        if (method != null) {
            try {
                return method.invoke(value) as Boolean
            } catch (e: ClassCastException){
            } catch (e: IllegalAccessException){
            } catch (e: IllegalArgumentException){
            } catch (e: InvocationTargetException){
            }
        }
        return false
    }

    /**
     * Every failure, including a missing method, becomes UnsupportedOperationException. An
     * exception thrown by the bean itself arrives wrapped in InvocationTargetException.
     */
    override fun getThreadCpuTime(id: Long): Long {
        val method = ThreadMxBeanMethods.getThreadCpuTimeMethod
            ?: throw UnsupportedOperationException("Unable to access ThreadMXBean")
        try {
            return method.invoke(value, id) as Long
        } catch (e: ClassCastException){
            throw UnsupportedOperationException("Unable to access ThreadMXBean", e)
        } catch (e: IllegalAccessException){
            throw UnsupportedOperationException("Unable to access ThreadMXBean", e)
        } catch (e: IllegalArgumentException){
            throw UnsupportedOperationException("Unable to access ThreadMXBean", e)
        } catch (e: InvocationTargetException){
            throw UnsupportedOperationException("Unable to access ThreadMXBean", e)
        }
    }

    override fun cleanup() {}

    @Suppress("UNCHECKED_CAST")
    override fun rewindAndGet(): T = value as T

    override fun toString(): String {
        return when (mode) {
            // Only mode 2 gets the custom form, for example NotNullProperty(value=5); other modes
            // use the default Object string.
            2 -> buildString {
                append("NotNullProperty(")
                if (value != null) append("value=$value") else append("value not initialized yet")
                append(')')
            }
            else -> super.toString()
        }
    }
}
