package B3;

import java.util.AbstractList;

import kotlin.collections.ArrayDeque;

/**
 * kotlin.collections.ArrayDeque (final) under its shrunk name: a list over one, to which each
 * member hands on; d is addFirst, n removeLast, a the size.
 */
public class i_2<E> extends AbstractList<E> {
    private final ArrayDeque<E> deque = new ArrayDeque<>();

    /** addFirst */
    public void d(E element) {
        deque.addFirst(element);
    }

    /** removeLast */
    public E n() {
        return deque.removeLast();
    }

    /** getSize */
    public int a() {
        return deque.size();
    }

    @Override
    public E get(int index) {
        return deque.get(index);
    }

    @Override
    public int size() {
        return deque.size();
    }

    @Override
    public E set(int index, E element) {
        return deque.set(index, element);
    }

    @Override
    public void add(int index, E element) {
        deque.add(index, element);
    }

    @Override
    public E remove(int index) {
        return deque.remove(index);
    }

    @Override
    public void clear() {
        deque.clear();
    }
}
