// Stand-in for the player SDK's dependency graph (sdk.foundation.di): modules built with
// dependModule { provide<T> { ... } }, scopes that create each provided object once, and a
// provider that binds a value to a view so its descendants can look it up.
package net.torlevo.android.player.sdk.foundation.di

import android.view.View
import net.torlevo.android.player.sdk.foundation.R

/** A set of factories, keyed by the class they provide. */
class DependModule @PublishedApi internal constructor(
    @PublishedApi internal val factories: Map<Class<*>, DependScope.() -> Any?>
)

class DependModuleBuilder @PublishedApi internal constructor() {
    @PublishedApi
    internal val factories = LinkedHashMap<Class<*>, DependScope.() -> Any?>()

    /** Adds every factory of [module]. */
    fun include(module: DependModule) {
        factories.putAll(module.factories)
    }

    /** Declares how the scope creates its single [T]; the factory can get() other objects. */
    inline fun <reified T> provide(noinline factory: DependScope.() -> T) {
        factories[T::class.java] = factory
    }
}

fun dependModule(block: DependModuleBuilder.() -> Unit): DependModule =
    DependModule(DependModuleBuilder().apply(block).factories.toMap())

/** Creates each provided object on first request and returns the same one afterwards. */
class DependScope(vararg modules: DependModule) {
    private val factories = HashMap<Class<*>, DependScope.() -> Any?>()
    private val instances = HashMap<Class<*>, Any?>()

    init {
        modules.forEach { factories.putAll(it.factories) }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(clazz: Class<T>): T {
        if (instances.containsKey(clazz)) return instances[clazz] as T
        val factory = factories[clazz]
            ?: throw IllegalStateException("Nothing in this scope provides ${clazz.name}")
        val instance = factory(this)
        instances[clazz] = instance
        return instance as T
    }

    inline fun <reified T> get(): T = get(T::class.java)
}

/** Binds values of type [T] to views; a view sees the value bound to it or to its nearest ancestor. */
class LocalProvider<T> {

    fun on(view: View): Binding = Binding(view)

    inner class Binding internal constructor(private val view: View) {

        /** Binds [value] to the view. */
        fun provide(value: T) {
            bindings(view, create = true)!![this@LocalProvider] = value
        }

        /** The value bound to the view or its nearest ancestor, or null. */
        @Suppress("UNCHECKED_CAST")
        fun current(): T? {
            var node: Any? = view
            while (node is View) {
                val map = bindings(node, create = false)
                if (map != null && map.containsKey(this@LocalProvider)) return map[this@LocalProvider] as T
                node = node.parent
            }
            return null
        }
    }

    private companion object {
        @Suppress("UNCHECKED_CAST")
        fun bindings(view: View, create: Boolean): MutableMap<LocalProvider<*>, Any?>? {
            val tag = R.id.plv_media_player_foundation_local_provider_tag
            (view.getTag(tag) as? MutableMap<LocalProvider<*>, Any?>)?.let { return it }
            if (!create) return null
            return HashMap<LocalProvider<*>, Any?>().also { view.setTag(tag, it) }
        }
    }
}
