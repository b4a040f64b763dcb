/*
 * Bundles many unrelated roles behind one set of fields: the constructor picks an integer tag and
 * fills three untyped slots whose meaning depends on which constructor ran. Most methods cast
 * those slots to the types their own role needs, so calling a method from another role fails on
 * the cast or on a null slot. Roles include a jsoup element collector, a map-grouping consumer,
 * and reference tracking over an in-memory Firestore persistence. Others are a sizing source for
 * an extended FAB, a type-variable value with equality, min-max heap helpers, a JUnit failure
 * replayer, SQLite query runners, a window-layout deduplicator, a lazy client holder and a
 * Crashlytics settings continuation. The file-level suppression covers the unchecked casts these
 * slot reads need.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.app.Activity
import android.content.ClipDescription
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.location.LocationManager
import android.net.Uri
import android.view.Choreographer
import android.view.ViewGroup

import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.utils.futures.FutureCallback
import androidx.window.layout.ExtensionInterfaceCompat
import androidx.window.layout.WindowLayoutInfo

import com.google.android.gms.measurement.internal.zznv
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.common.base.Preconditions
import com.google.common.collect.ImmutableList
import com.google.common.collect.MinMaxPriorityQueue
import com.google.common.collect.Ordering
import com.google.firebase.crashlytics.internal.Logger
import com.google.firebase.crashlytics.internal.persistence.FileStore
import com.google.firebase.crashlytics.internal.settings.Settings
import com.google.firebase.firestore.core.FirestoreClient
import com.google.firebase.firestore.local.MemoryPersistence
import com.google.firebase.firestore.local.ReferenceSet
import com.google.firebase.firestore.local.TargetData
import com.google.firebase.firestore.model.DocumentKey
import com.google.firebase.firestore.util.AsyncQueue
import com.google.firebase.firestore.util.Consumer
import com.typesafe.config.impl.`AbstractConfigValue$Modifier`

import io.grpc.CallCredentials
import io.reactivex.rxjava3.functions.BiConsumer
import io.reactivex.rxjava3.functions.Function

import java.io.IOException
import java.lang.reflect.GenericDeclaration
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.util.WeakHashMap
import java.util.concurrent.Executor
import java.util.concurrent.locks.ReentrantLock

import javax.net.ssl.SSLSocketFactory

import org.jsoup.nodes.Element
import org.jsoup.nodes.Node
import org.jsoup.select.Elements
import org.jsoup.select.Evaluator
import org.jsoup.select.NodeVisitor
import org.junit.runner.Description
import org.junit.runner.notification.Failure
import org.junit.runner.notification.RunListener
import org.junit.runner.notification.RunNotifier

/**
 * The same slot can hold a Function in one role and a HashSet in another, so every slot read
 * assumes the constructor that matches the method being called.
 */
open class SessionTaskHolder : NodeVisitor, SuccessContinuation<Any?, Void>, FabSize, BiConsumer<Any, Any>, InputContentSource, ReferenceTracker, FutureCallback<Void>, ExtensionInterfaceCompat.ExtensionCallbackInterface, `AbstractConfigValue$Modifier`, NetworkResultCallback {
    // Selects which role this instance plays; the three slots below hold that role's state.
    @JvmField
    var kind: Int = 0
    /**
     * The slots are public and mutable, and several methods replace them after construction:
     * releaseUnused nulls second, modifyChildMayThrow rewrites third, and ensureClientInitialized
     * fills third.
     */
    @JvmField
    var first: Any? = null
    @JvmField
    var second: Any? = null
    @JvmField
    var third: Any? = null

    /**
     * Base constructor; it leaves all three slots null for the secondary constructors to fill.
     */
    constructor(kind: Int) {
        this.kind = kind
    }

    /**
     * The second argument goes into third and the third argument into second, so callers pass
     * those two in crossed order.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) : this(kind) {
        this.first = first
        this.third = second
        this.second = third
    }

    /**
     * The Boolean only selects this overload and is never read; here first and second are crossed,
     * while third stays in place.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int, z: Boolean) : this(kind) {
        this.second = first
        this.first = second
        this.third = third
    }

    override fun getImageUri(): Uri? = second as Uri?

    override fun accept(obj: Any, obj2: Any) {
        val map = obj as MutableMap<Any?, Any?>
        val apply = (second as Function<Any?, Any?>).apply(obj2)
        var obj3 = map[apply] as MutableCollection<Any?>?
        if (obj3 == null) {
            obj3 = (first as Function<Any?, Any?>).apply(apply) as MutableCollection<Any?>
            map[apply] = obj3
        }
        obj3.add((third as Function<Any?, Any?>).apply(obj2))
    }

    /**
     * Builds the reference-tracking role; second stays null until resetKeys installs a set, so the
     * key methods need resetKeys first.
     */
    constructor(
        g: MemoryPersistence
    ): this(12) {
        third = g
    }

    /**
     * Captures the arguments so onResponse can forward them later, with the name in third and the
     * list in first.
     */
    constructor(target: zznv, name: String, list: ArrayList<*>) : this(22) {
        third = name
        first = list
        second = target
    }

    override fun onResponse(
        str: String?,
        i: Int,
        th: Throwable?,
        bArr: ByteArray?,
        map: Map<*, *>?
    ) {
        (second as zznv).r(true, i, th as IOException?, bArr, third as String?, first as List<*>?)
    }

    override fun getStartTime() = -1L

    /**
     * Flips membership in the pending set: a key that is still referenced is removed, and an
     * unreferenced key is added.
     */
    override fun toggleKey(key: DocumentKey?) {
        if (isKeyReferenced(key)) {
            (second as HashSet<DocumentKey?>).remove(key)
        } else {
            (second as HashSet<DocumentKey?>).add(key)
        }
    }

    /**
     * Collects each pending key that has no reference left, hands the batch to removeDocuments on
     * the persistence's g, then drops the set.
     */
    override fun releaseUnused() {
        val g = (third as MemoryPersistence).g
        val arrayList = ArrayList<DocumentKey?>()
        for (c in second as HashSet<DocumentKey?>) {
            if (!isKeyReferenced(c)) {
                arrayList.add(c)
            }
        }
        g.removeDocuments(arrayList)
        // After this, resetKeys must run again before any further key operation.
        second = null
    }

    override fun onFinish() {}

    /**
     * Moves every key referenced by the released target into the pending set before the target and
     * its references are removed, so releaseUnused can later decide whether those documents are
     * still needed.
     */
    override fun releaseTarget(data: TargetData) {
        val e = (third as MemoryPersistence).e
        val targetId = data.targetId
        for (key in e.references.referencesForId(targetId)) {
            (second as HashSet<DocumentKey?>).add(key)
        }
        e.targets.remove(data.target)
        e.references.removeReferencesForId(data.targetId)
    }

    /**
     * Installs an extra ReferenceSet that isKeyReferenced checks last; null is allowed and simply
     * skips that check.
     */
    override fun setReferences(h: ReferenceSet?) {
        first = h
    }

    /**
     * A key counts as referenced if it is found, in this order, in the references of the
     * persistence's e, in any MutationQueueStore among b's values, or in the optional set from
     * setReferences. The first hit returns true.
     */
    fun isKeyReferenced(key: DocumentKey?): Boolean {
        val g = (third as MemoryPersistence)
        if (g.e.references.containsKey(key)) {
            return true
        }
        val values = g.b.values as Collection<*>
        val it = values.iterator()
        while (true) {
            if (!it.hasNext()) {
                break
            }
            val queueStore = it.next() as MutationQueueStore
            // Only the first entry from (key, 0) onward is examined; the key counts as present in
            // this queue when that entry's key equals it.
            val iterator = queueStore.references.iteratorFrom(KeyReference(key, 0))
            var z3 = false
            if (iterator.hasNext()) {
                z3 = (iterator.next() as KeyReference).key.equals(key)
            }
            if (z3) {
                return true
            }
        }
        val h2 = (first as ReferenceSet?)
        return h2 != null && h2.containsKey(key)
    }

    /**
     * Starts a fresh pending set; it must precede addKey, removeKey, insertKey, toggleKey,
     * releaseTarget and releaseUnused.
     */
    override fun resetKeys() {
        second = HashSet<DocumentKey?>()
    }

    override fun addKey(key: DocumentKey?) {
        (second as HashSet<DocumentKey?>).add(key)
    }

    override fun removeKey(key: DocumentKey?) {
        (second as HashSet<DocumentKey?>).remove(key)
    }

    override fun insertKey(key: DocumentKey?) {
        (second as HashSet<DocumentKey?>).add(key)
    }

    override fun getDescription(): ClipDescription? {
        return third as ClipDescription?
    }

    /**
     * Height comes from M: -1 defers to the FabSize in first, 0 or -2 defer to the one in third,
     * and any other value is returned as is, e.g. M = 56 returns 56.
     */
    override fun getHeight(): Int {
        val i = (second as ExtendedFloatingActionButton).M
        return if (i == -1) {
            (first as FabSize).getHeight()
        } else {
            if (i == 0 || i == -2) {
                (third as FabSize).getHeight()
            } else i
        }
    }

    override fun getPaddingEnd(): Int {
        return (second as ExtendedFloatingActionButton).G
    }

    override fun getPaddingStart(): Int {
        return (second as ExtendedFloatingActionButton).F
    }

    /**
     * Same rule as getHeight, applied to L.
     */
    override fun getWidth(): Int {
        val i = (second as ExtendedFloatingActionButton).L
        return if (i == -1) {
            (first as FabSize).getWidth()
        } else {
            if (i == 0 || i == -2) {
                (third as FabSize).getWidth()
            } else i
        }
    }

    /**
     * A stored 0 in either dimension becomes -2, ViewGroup.LayoutParams.WRAP_CONTENT, and other
     * values pass through, e.g. L = 0 and M = 48 give (-2, 48).
     */
    override fun createLayoutParams(): ViewGroup.LayoutParams {
        val i = second as ExtendedFloatingActionButton
        val i2 = i.L
        return ViewGroup.LayoutParams(
            if (i2 == 0) -2 else i2,
            i.M.let {
                if (it != 0) it else -2
            }
        )
    }

    /**
     * Only kind 0 has value equality; every other role falls back to identity from Any.
     */
    override fun equals(other: Any?): Boolean {
        return when (kind) {
            0 -> {
                val declaration = first as GenericDeclaration
                val name = third as String
                // With nativeOnly set, only proxies whose handler is a TypeVariableHandler can
                // match, and then name, declaration and bounds must all be equal. Otherwise any
                // TypeVariable with the same name and declaration matches, and bounds are ignored.
                if (TypeVariableEquality.nativeOnly) {
                    if (other == null || !Proxy.isProxyClass(other.javaClass)
                        || Proxy.getInvocationHandler(other) !is TypeVariableHandler) {
                        return false
                    }
                    val impl = (Proxy.getInvocationHandler(other) as TypeVariableHandler).impl
                    name == impl.third as String? && declaration == impl.first as GenericDeclaration?
                            && (second as ImmutableList<*>) == impl.second as ImmutableList<*>?
                } else {
                    if (other !is TypeVariable<*>) {
                        return false
                    }
                    name == other.name && declaration == other.genericDeclaration
                }
            }
            else -> super.equals(other)
        }
    }

    override fun hashCode(): Int {
        return when (kind) {
            // Combines only the declaration and name, so it stays consistent with the branch of
            // equals that ignores bounds.
            0 -> (first as GenericDeclaration).hashCode() xor (third as String).hashCode()
            else -> super.hashCode()
        }
    }

    constructor(
        h: FileStore
    ) : this(1) {
        third = null
        second = null
        first = h
    }


    override fun getContentUri(): Uri? {
        return first as Uri?
    }

    /**
     * Runs for each visited node. Elements that the Evaluator in second accepts against the root
     * Element in first are appended to third in visit order; non-element nodes are skipped, and
     * tail does nothing.
     */
    override fun head(node: Node, i: Int) {
        if (node is Element) {
            val element = node
            val matches = (second as Evaluator).matches(
                first as Element,
                element
            )
            if (matches) {
                (third as Elements)

                    .add(element)
            }
        }
    }

    override fun tail(node: Node, i: Int) {}

    /**
     * Sets up lazy creation: first is the factory and second the queue it will receive, while
     * third stays null until ensureClientInitialized runs.
     */
    constructor(
        h: FirestoreClientProvider,
    ) : this(9) {
        first = h
        second = AsyncQueue()
    }

    constructor(context: Context, locManager: LocationManager) : this(20) {
        second = LocationCache()
        first = context
        third = locManager
    }

    constructor() : this(3) {
        first = InitialState(11)
    }

    /**
     * Listeners go in first, stored failures in second and the notifier in third, all read by run;
     * the explicit kind assignment repeats what this(16) already set.
     */
    constructor(
        g: RunNotifier,
        h: List<RunListener>,
        list: List<Failure>,
    ) : this(16) {
        second = list
        kind = 16
        third = g
        first = h
    }

    /**
     * Choreographer.getInstance returns the calling thread's instance, so that thread needs a
     * Looper. The adapter receives this before second is assigned.
     */
    constructor(h: FrameListener) : this(2) {
        kind = 2
        first = h
        third = Choreographer.getInstance()
        second = FrameCallbackAdapter(this)
    }

    /**
     * first is read from the context's c once, here; modifyChildMayThrow later replaces third but
     * never first.
     */
    constructor(
        context: com.typesafe.config.impl.s,
        source: SubstitutionSource,
    ) : this(19) {
        third = context
        second = source
        first = context.c
    }

    /**
     * Wraps another callback; the lock guards the weak map that keeps the last layout per
     * activity, and entries go away once an activity is no longer strongly held.
     */
    constructor(
        callbackInterface: ExtensionInterfaceCompat.ExtensionCallbackInterface
    ) : this(18) {
        first = callbackInterface
        third = ReentrantLock()
        second = WeakHashMap<Activity, WindowLayoutInfo>()
    }

    /**
     * Bounds are copied into an ImmutableList so later changes to the array do not affect
     * equality; declaration and name must be non-null.
     */
    constructor(
        declaration: GenericDeclaration,
        name: String,
        types: Array<Type>,
    ) : this(0) {
        com.google.common.reflect.d.b(types, "bound for type variable")
        first = Preconditions.checkNotNull<GenericDeclaration>(declaration)
        third = Preconditions.checkNotNull(name)
        second = ImmutableList.copyOf<Type>(types)
    }

    constructor(h: SQLiteDatabase, sql: String) : this(17) {
        first = h
        third = sql
    }

    /**
     * The heap helpers below read and write the queue's i array and compare elements with the
     * Ordering in first.
     */
    constructor(i: MinMaxPriorityQueue<*>, h: Ordering<*>) : this(13) {
        second = i
        first = h
    }

    constructor(h: SSLSocketFactory?, i: CallCredentials?, g: String?) : this(14) {
        first = h
        second = i
        third = g
    }

    /**
     * When the context's c is non-null, only the child whose key equals c.first is resolved,
     * against c.remainder, and every other child, or a match with no remainder, is returned
     * unchanged. When c is null, every child is resolved. After each resolution, third becomes a
     * context derived from the outcome's context with first applied, so the next child uses it. In
     * restricted mode a null s2 throws.
     */
    override fun modifyChildMayThrow(s2: String?, bVal: com.typesafe.config.impl.b?): com.typesafe.config.impl.b? {
        val sVal = third as com.typesafe.config.impl.s
        val path = sVal.c
        val restricted = path != null
        val h = first as ConfigPath?
        val i = second as SubstitutionSource?
        val sVal2: ResolveOutcome
        if (restricted) {
            if (s2!! == path.first) {
                val current = third as com.typesafe.config.impl.s
                val remainder = current.c.remainder
                if (remainder != null) {
                    sVal2 = current.e(remainder).d(bVal, i)
                    third = sVal2.context.e(null).e(h)
                    return sVal2.value
                }
            }
            return bVal
        }

        sVal2 = sVal.e(null).d(bVal, i)
        third = sVal2.context.e(null).e(h)
        return sVal2.value
    }


    /**
     * Success and failure both clear e on the object in second.
     */
    override fun onSuccess(result: Void?) {
        (second as androidx.camera.view.a).e = null
    }

    /**
     * On failure, each callback in first is removed from the camera info in third and the list is
     * then emptied; an empty list returns early.
     */
    override fun onFailure(t: Throwable) {
        (second as androidx.camera.view.a).e = null
        val h = first as MutableList<CameraCaptureCallback>
        if (h.isEmpty()) {
            return
        }
        for (callback in h) {
            (third as CameraInfoInternal).removeSessionCaptureCallback(callback)
        }
        h.clear()
    }

    /**
     * The lock covers only the comparison and the map update. The delegate is called after
     * unlocking and only when the layout differs from the last one stored for that activity, so
     * repeated layouts are dropped.
     */
    override fun onWindowLayoutChanged(activity: Activity, newLayout: WindowLayoutInfo) {
        val g = (third as ReentrantLock)
        g.lock()
        val i = (second as WeakHashMap<Activity, WindowLayoutInfo>)
        try {
            if (newLayout == i[activity]) {
                return
            }
            i[activity] = newLayout
        } finally {
            g.unlock()
        }
        (first as ExtensionInterfaceCompat.ExtensionCallbackInterface)
            .onWindowLayoutChanged(activity, newLayout)
    }

    /**
     * Replaces any earlier cursor factory; once one is set, queryCursor goes through
     * rawQueryWithFactory.
     */
    fun setValues(vararg objArr: Any?) {
        second = BindingCursorFactory(objArr, 2)
    }

    /**
     * Moves element upward in grandparent steps while the grandparent compares greater, writing
     * each displaced grandparent down into the vacated slot; it returns the final index. For
     * example, index 7 has grandparent parentIndex(3) = 1. Indices 0 to 2 have no grandparent, so
     * the loop stops there.
     */
    fun bubbleUpAlternatingLevels(index: Int, element: Any?): Int {
        val queue = second as MinMaxPriorityQueue<*>
        var i = index
        while (i > 2) {
            val grandparentIndex = parentIndex(parentIndex(i))
            val grandparent = queue.a(grandparentIndex)
            if ((first as Ordering<Any?>).compare(grandparent, element) <= 0) {
                break
            }
            queue.i[i] = grandparent
            i = grandparentIndex
        }
        queue.i[i] = element
        return i
    }

    /**
     * Index 0 is written directly. Otherwise the parent is the candidate, but the grandparent's
     * right child replaces it when it differs from the parent, is smaller, and has its first child
     * index at or beyond j. If the candidate is smaller than t, the two swap and the candidate's
     * index is returned. For example, i = 3 gives parent 1 and uncle 2, and the uncle is
     * considered when 5 >= j.
     */
    fun siftUp(i: Int, t: Any?): Int {
        val i2 = second as MinMaxPriorityQueue<*>
        if (i == 0) {
            i2.i[0] = t
            return 0
        }
        var parentIndex = parentIndex(i)
        var a = i2.a(parentIndex)
        val h1 = first as Ordering<Any?>
        if (parentIndex != 0) {
            val parentIndex2 = (parentIndex(parentIndex) * 2) + 2
            if (parentIndex2 != parentIndex && (parentIndex2 * 2) + 1 >= i2.j) {
                val uncle = i2.a(parentIndex2)
                if (h1.compare(uncle, a) < 0) {
                    parentIndex = parentIndex2
                    a = uncle
                }
            }
        }
        if (h1.compare(a, t) < 0) {
            val elements = i2.i
            elements[i] = a
            elements[parentIndex] = t
            return parentIndex
        }
        i2.i[i] = t
        return i
    }

    /**
     * Scans at most i2 entries starting at i, clipped by j, and returns the index of the smallest,
     * or -1 when i >= j. For example, i = 3, i2 = 2 and j = 10 give min(3, 8) + 2 = 5, so indices
     * 3 and 4 are scanned; j = 4 gives 4, so only 3 is scanned.
     */
    fun findMinChild(i: Int, i2: Int): Int {
        val i3 = second as MinMaxPriorityQueue<*>
        if (i >= i3.j) {
            return -1
        }
        Preconditions.checkState(i > 0)
        val min = minOf(i, i3.j - i2) + i2
        var i4 = i
        for (i6 in i + 1 until min) {
            if ((first as Ordering<Any?>).compare(i3.a(i6), i3.a(i4)) < 0) {
                i4 = i6
            }
        }
        return i4
    }

    fun notifyListener(listener: RunListener) {
        for (failure in second as List<Failure>) {
            listener.testFailure(failure)
        }
    }

    /**
     * Replays the stored failures to each listener. Listeners that finish are kept, and any that
     * throws is replaced by a Failure described as TEST_MECHANISM and carrying the exception; both
     * lists are then passed to a on the notifier.
     */
    fun run() {
        val h = first as List<RunListener>
        val size = h.size
        val list = ArrayList<RunListener>(size)
        val list1 = ArrayList<Failure>(size)
        for (listener in h) {
            try {
                notifyListener(listener)
                list.add(listener)
            } catch (e: Exception) {
                list1.add(Failure(Description.TEST_MECHANISM, e))
            }
        }
        (third as RunNotifier).a(list, list1)
    }

    /**
     * Counts rows while passing each one to consumer, which always receives the same cursor
     * positioned at the current row. On any throwable the cursor is closed, a close error is added
     * as suppressed, and the original is rethrown.
     */
    fun forEachRow(consumer: Consumer<Cursor>): Int {
        var i = 0
        val queryCursor = queryCursor()
        try {
            while (queryCursor.moveToNext()) {
                i++
                consumer.accept(queryCursor)
            }
        } catch (e: Throwable) {
            try {
                queryCursor.close()
            } catch (closeError: Throwable) {
                e.addSuppressed(closeError)
            }
            throw e
        }
        queryCursor.close()
        return i
    }

    /**
     * Applies function to the first row only; an empty result gives null.
     */
    fun mapFirstRow(function: com.google.firebase.firestore.util.Function<Cursor, *>): Any? {
        val queryCursor = queryCursor()
        val q = try {
            if (queryCursor.moveToFirst()) {
                function.apply(queryCursor)
            } else {
                null
            }
        } catch (th2: Throwable) {
            try {
                queryCursor.close()
            } catch (th3: Throwable) {
                th2.addSuppressed(th3)
            }
            throw th2
        }
        queryCursor.close()
        return q
    }

    /**
     * Returns 1 when a first row existed and was given to consumer, and 0 for an empty result.
     */
    fun forFirstRow(consumer: Consumer<Cursor>): Int {
        val queryCursor = queryCursor()
        val z = try {
            val moved = queryCursor.moveToFirst()
            if (moved) {
                consumer.accept(queryCursor)
            }
            moved
        } catch (e: Throwable) {
            try {
                queryCursor.close()
            } catch (closeError: Throwable) {
                e.addSuppressed(closeError)
            }
            throw e
        }
        queryCursor.close()
        return if (z) 1 else 0
    }

    /**
     * No bind arguments are passed in either branch.
     */
    fun queryCursor(): Cursor {
        val cursorFactory = second as BindingCursorFactory?
        val qry = third as String
        val db = first as SQLiteDatabase
        return if (cursorFactory != null)
            db.rawQueryWithFactory(cursorFactory, qry, null, null)
        else db.rawQuery(qry, null)
    }

    override fun onDetach() {}

    /**
     * Synchronized so concurrent callers create the client at most once; later calls change
     * nothing.
     */
    @Synchronized
    fun ensureClientInitialized() {
        if ((third as FirestoreClient?) == null) {
            third = (first as com.google.firebase.firestore.util.Function<AsyncQueue, FirestoreClient>).apply(second as AsyncQueue)
        }
    }


    /**
     * Null settings yield an already-completed task instead of an error. Otherwise the returned
     * task completes when both the c.b call and sendReports finish; the string in third is passed
     * only for on-demand tasks.
     */
    override fun then(settingsOrNull: Any?): Task<Void> {
        val settings = settingsOrNull as Settings?
        if (settings == null) {
            Logger.getLogger().w("Received null app settings, cannot send reports at crash time.")
            return Tasks.forResult(null)
        }
        val task = second as CrashHandlingTask
        val call = com.google.firebase.crashlytics.internal.common.c.b(task.controller)

        return Tasks.whenAll(
            call, task.controller.m.sendReports(first as Executor, (if (task.isOnDemand) third as String? else null))
        )
    }

    override fun getPendingValue(): Any? {
        return null
    }

    companion object {
        @JvmField
        var instance: SessionTaskHolder? = null

        @JvmField
        val factory = ValueFactory(0)

        @JvmField
        val comparatorFactory = ComparatorFactory(1)

        /**
         * Records a session by creating an empty marker file named "aqs." plus the id. Nothing
         * happens when either argument is null, an IOException is only logged, and createNewFile
         * returns false rather than failing when the file already exists.
         */
        @JvmStatic
        fun persistSessionId(
            store: FileStore,
            eventType: String?,
            sessionId: String?,
        ) {
            if (eventType == null || sessionId == null) {
                return
            }
            try {
                store.getSessionFile(eventType, "aqs." + sessionId).createNewFile()
            } catch (e: IOException) {
                Logger.getLogger().w("Failed to persist App Quality Sessions session id.", e)
            }
        }

        @JvmStatic
        fun ofMessage(value: String?): SessionTaskHolder {
            // Builds the three-slot kind 14 role with only the string set; a null value throws
            // from checkNotNull with the message "error".
            return SessionTaskHolder(null as SSLSocketFactory?, null as CallCredentials?, Preconditions.checkNotNull(value, "error"))
        }

        @JvmStatic
        fun parentIndex(i: Int): Int = (i - 1) / 2
    }

    /**
     * Kind 0 prints only the stored name.
     */
    override fun toString(): String {
        return when(kind){
            0 -> {
                return third as String
            }
        else -> super.toString()}
    }
}
