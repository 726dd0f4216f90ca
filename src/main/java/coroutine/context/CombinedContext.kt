/*
 * Holds a coroutine context as a chain that leans left: each node carries one element and the
 * context before it. get and equals walk the chain in a loop from the newest element towards the
 * oldest. fold recurses to the far left first, so the operation sees elements in the order they
 * were added. minusKey rebuilds only the nodes left of the removed element and returns this same
 * instance when the key is absent.
 */
package coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.CoroutineContext.Key
import kotlin.coroutines.EmptyCoroutineContext

/**
 * A context made of a left context and one element added to it.
 */
internal class CombinedContext(
        private val left: CoroutineContext,
        private val element: Element
) : CoroutineContext, Serializable {
    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while(true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
            operation(left.fold(initial, operation), element)

    override fun minusKey(key: Key<*>): CoroutineContext {
        // Removing the newest element just drops this node and returns what it wrapped.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            newLeft === left -> this
            // When a single element remains, it is returned on its own instead of being wrapped
            // with an empty left.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(newLeft, element)
        }
    }

    private fun size(): Int {
        var cur = this
        // The count starts at 2, for this element and a left that is not combined; for example,
        // A+B+C is two nodes and counts 3.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    private fun contains(element: Element): Boolean =
            get(element.key) == element

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equal counts plus each element of this chain being found in other make contexts with the
        // same elements in a different order compare equal.
        if (other !is CombinedContext || other.size() != size()) return false
        var cur = this
        while (true) {
            if (!other.contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return other.contains(next as Element)
            }
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun toString(): String =
            "[" + fold("", ToStringAccumulator) + "]"

    private object ToStringAccumulator : Function2<String, Element, String> {
        override fun invoke(acc: String, element: Element): String =
                if (acc.isEmpty()) element.toString() else "$acc, $element"
    }
}
