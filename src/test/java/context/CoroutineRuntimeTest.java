/*
 * Exercises the coroutine runtime under JUnit: combining and querying context elements, the event
 * loop's task queue and use count, and the random sources. Named prints its own name, so a
 * combined chain's toString shows element order directly. Interceptor is a Named registered under
 * ElementKey.INSTANCE that is also a ContextInterceptor. Loop queues every dispatched block and
 * counts shutdown calls, so the test decides when each task runs.
 */
package context;

import static org.junit.Assert.*;
import function.InstancePredicate;
import app.random.RandomSource;
import app.random.ThreadLocalRandomSource;
import eventloop.EventLoop;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import keys.ElementKey;
import kotlin.coroutines.CoroutineContext;
import org.junit.Test;

/** Coroutine contexts, the event loop's queue and the random sources. */
public class CoroutineRuntimeTest {
    static class Named extends AbstractElement {
        final String name;
        Named(Key key, String name) { super(key); this.name = name; }
        @Override public String toString() { return name; }
    }

    static final class Interceptor extends Named implements ContextInterceptor {
        Interceptor() { super(ElementKey.INSTANCE, "I"); }
    }

    static final class Loop extends EventLoop {
        int shutdowns;
        @Override public void dispatch(CoroutineContext context, Runnable block) { enqueue(block); }
        @Override protected Thread getThread() { return Thread.currentThread(); }
        @Override protected void shutdown() { shutdowns++; }
    }

    /**
     * Each anonymous Key is its own instance and keeps Object's equality, so keyA and keyB never
     * match each other.
     */
    private final Key keyA = new Key() {}, keyB = new Key() {};
    private final Named a = new Named(keyA, "A"), b = new Named(keyB, "B");

    @Test
    public void plusCombinesReplacesAndKeepsTheInterceptorOutermost() {
        // Adding the empty context on either side gives back the element itself, not a one-element
        // chain.
        assertSame(a, EmptyCoroutineContext.INSTANCE.plus(a));
        assertSame(a, a.plus(EmptyCoroutineContext.INSTANCE));
        ContextChain ab = a.plus(b);
        assertEquals("[A, B]", ab.toString());
        // Re-adding keyA drops A and appends the new element last, so [A, B] becomes [B, A2].
        assertEquals("[B, A2]", ab.plus(new Named(keyA, "A2")).toString());
        // The interceptor stays last whichever side it is added on and whatever is added after it.
        ContextChain ia = new Interceptor().plus(a);
        assertEquals("[A, I]", ia.toString());
        assertEquals("[A, B, I]", ia.plus(b).toString());
    }

    @Test
    public void getAndMinusKeyWalkTheChain() {
        ContextChain abi = a.plus(b).plus(new Interceptor());
        assertSame(b, abi.get(keyB));
        assertEquals("[A, I]", abi.minusKey(keyB).toString());
        // An absent key returns the same chain, and removing one of two elements leaves the bare
        // survivor.
        assertSame(abi, abi.minusKey(new Key() {}));
        assertSame(b, a.plus(b).minusKey(keyA));
        // A match needs both the base key and the predicate: a passes, while the interceptor fails
        // because it is no String.
        Key polymorphic = new AbstractKey(keyA, new InstancePredicate(Named.class)) {};
        assertSame(a, abi.get(polymorphic));
        assertSame(EmptyCoroutineContext.INSTANCE, a.minusKey(polymorphic));
        assertNull(new Interceptor().get(new AbstractKey(ElementKey.INSTANCE, new InstancePredicate(String.class)) {}));
    }

    @Test
    public void eventLoopRunsTasksInOrderAndShutsDownAtZeroUses() throws Exception {
        Loop loop = new Loop();
        assertFalse(loop.processNextTask());
        List<Integer> ran = new ArrayList<>();
        for (int i = 0; i < 40; i++) {
            int n = i;
            loop.enqueue(() -> ran.add(n));
            // Six run early, so the tail wraps before the ring grows.
            for (int k = 0; i == 9 && k < 6; k++) loop.processNextTask();
        }
        // Drains the rest, so the order check covers the tasks run both before and after the wrap.
        while (loop.processNextTask()) { }
        for (int i = 0; i < 40; i++) assertEquals(i, (int) ran.get(i));
        // Only the release that brings the count back to zero calls shutdown.
        loop.incrementUseCount();
        loop.incrementUseCount();
        loop.decrementUseCount();
        assertEquals(0, loop.shutdowns);
        loop.decrementUseCount();
        assertEquals(1, loop.shutdowns);
    }

    @Test
    public void randomSourcesDrawFromThisThreadsRandom() throws Exception {
        ThreadLocalRandomSource source = (ThreadLocalRandomSource) RandomSource.defaultRandom;
        Random mine = source.getImpl();
        // The two sources take the first and second values of one seeded sequence, so both draw
        // from this thread's Random.
        mine.setSeed(42);
        Random expected = new Random(42);
        assertEquals(expected.nextInt(), RandomSource.serializableRandom.nextInt());
        assertEquals(expected.nextInt(), RandomSource.defaultRandom.nextInt());
        Random[] other = new Random[1];
        Thread thread = new Thread(() -> other[0] = source.getImpl());
        thread.start();
        thread.join();
        assertNotSame(mine, other[0]);
    }
}
