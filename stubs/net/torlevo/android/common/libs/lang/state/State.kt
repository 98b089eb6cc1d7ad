// Stand-in for the player SDK's reactive state library (common.libs.lang.state): observable
// values (State, MutableState), one-shot events (MutableEvent), observer handles (MutableObserver)
// and the watchers built on them (watchStates, mutableStateOf, derivedStateOf). Observers run on
// the thread that changes the value; the player and the view models change them on the main thread.
package net.torlevo.android.common.libs.lang.state

import android.view.View
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An observable value. [observe] calls its block at once with the current value (once a value has
 * been set) and again on every change.
 */
open class State<T> internal constructor() {
    internal var current: T? = null
    internal var assigned = false
    private val listeners = CopyOnWriteArrayList<() -> Unit>()

    /** The current value; reading it inside [watchStates] subscribes the watcher to this state. */
    open val value: T?
        get() {
            StateReadTracker.record(this)
            return current
        }

    fun observe(block: (T) -> Unit): MutableObserver {
        val observer = MutableObserver()
        val listener = {
            @Suppress("UNCHECKED_CAST")
            if (!observer.disposed) block(current as T)
        }
        observer.onDispose(addListener(listener))
        if (assigned) listener()
        return observer
    }

    /** Adds a change listener and returns the action that removes it. */
    internal fun addListener(listener: () -> Unit): () -> Unit {
        listeners.add(listener)
        return { listeners.remove(listener) }
    }

    internal fun dispatch() {
        for (listener in listeners) listener()
    }
}

/** A [State] whose value can be set. Setting an equal value again notifies nobody. */
open class MutableState<T> : State<T> {
    constructor() : super()

    constructor(initial: T) : super() {
        current = initial
        assigned = true
    }

    override var value: T?
        get() = super.value
        set(value) {
            if (assigned && current == value) return
            current = value
            assigned = true
            dispatch()
        }
}

/** A stream of one-shot events: observers get only the events posted after they subscribed. */
class MutableEvent<T> {
    private val listeners = CopyOnWriteArrayList<(T) -> Unit>()

    fun observe(block: (T) -> Unit): MutableObserver {
        val observer = MutableObserver()
        val listener: (T) -> Unit = { if (!observer.disposed) block(it) }
        listeners.add(listener)
        observer.onDispose { listeners.remove(listener) }
        return observer
    }

    fun post(event: T) {
        for (listener in listeners) listener(event)
    }
}

/** Handle of one observation; disposing it stops the observation. */
class MutableObserver internal constructor() {
    @Volatile
    var disposed = false
        private set
    private val disposers = CopyOnWriteArrayList<() -> Unit>()

    internal fun onDispose(action: () -> Unit) {
        if (disposed) action() else disposers.add(action)
    }

    fun dispose() {
        if (disposed) return
        disposed = true
        for (action in disposers) action()
        disposers.clear()
    }

    /** Disposes this observation when [view] is next detached from its window. */
    fun disposeOnDetached(view: View): MutableObserver {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                dispose()
            }
        })
        return this
    }

    fun addTo(list: MutableList<MutableObserver>): MutableObserver {
        list.add(this)
        return this
    }

    companion object {
        @JvmStatic
        fun disposeAll(list: List<MutableObserver>) {
            list.toList().forEach { it.dispose() }
        }
    }
}

/** Records which states a watcher block reads. */
internal object StateReadTracker {
    private val frames = ThreadLocal<ArrayList<MutableSet<State<*>>>>()

    fun record(state: State<*>) {
        frames.get()?.lastOrNull()?.add(state)
    }

    fun track(block: () -> Unit): Set<State<*>> {
        val stack = frames.get() ?: ArrayList<MutableSet<State<*>>>().also { frames.set(it) }
        val read = LinkedHashSet<State<*>>()
        stack.add(read)
        try {
            block()
        } finally {
            stack.removeAt(stack.size - 1)
        }
        return read
    }
}

fun <T> mutableStateOf(initial: T): MutableState<T> = MutableState(initial)

/** A state computed by [block], recomputed whenever a state that [block] read changes. */
fun <T> derivedStateOf(block: () -> T): State<T> {
    val state = MutableState<T>()
    watchStates { state.value = block() }
    return state
}

/**
 * Runs [block] now and again whenever one of the states it read last time changes, until the
 * returned observer is disposed.
 */
fun watchStates(block: () -> Unit): MutableObserver {
    val observer = MutableObserver()
    var removers: List<() -> Unit> = emptyList()
    var running = false
    var again = false
    lateinit var run: () -> Unit
    run = {
        if (running) {
            again = true
        } else {
            running = true
            try {
                do {
                    again = false
                    removers.forEach { it() }
                    val read = StateReadTracker.track(block)
                    removers = if (observer.disposed) emptyList() else read.map { state ->
                        state.addListener { if (!observer.disposed) run() }
                    }
                } while (again && !observer.disposed)
            } finally {
                running = false
            }
        }
    }
    observer.onDispose {
        removers.forEach { it() }
        removers = emptyList()
    }
    run()
    return observer
}
