/*
 * Contract for matching two objects and for wrapping a set of tracked objects together with a
 * buffer into a typed value holder.
 */
package unnamed;

import java.util.Set;

import objects.model.TrackedObject;

public interface Resolver {

    public ValueHolder<?> wrap(Set<TrackedObject> objects, Container buffer);

    /**
     * Сопоставить объекты
     */
    public Set<? extends Match> findMatches(Object o, Object p);

    /**
     * Враппер для значений с общим суперклассом
     */
    static abstract class ValueHolder<T> {

        /**
         * Set only through the constructor; getValue returns it as stored.
         */
        protected T value;

        protected ValueHolder(T value) {
            this.value = value;
        }

        public T getValue() {
            return value;
        }
    }
}
