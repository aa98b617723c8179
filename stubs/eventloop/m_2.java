// Stand-in for kotlinx.coroutines.CoroutineScope (obfuscated eventloop.m_2): its callers only cast to it.
package eventloop;

public interface m_2 {
}
