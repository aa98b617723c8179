package context;

import androidx.lifecycle.e0_2;

import function.KeyPredicate;

public abstract class AbstractKey implements Key {

    public final Key baseKey;

    public final KeyPredicate keyPredicate;

    public AbstractKey(Key baseKey, e0_2 predicate) {
        u6.a_2.g(baseKey, "baseKey");
        this.keyPredicate = predicate;
        // One level of unwrapping is enough, because every AbstractKey already stores a base that
        // is not an AbstractKey.
        Key entryKey = baseKey instanceof AbstractKey ? ((AbstractKey) baseKey).baseKey : baseKey;
        this.baseKey = entryKey;
    }
}
