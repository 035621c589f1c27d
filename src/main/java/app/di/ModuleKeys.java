/*
 * Shared static IndexedFactory instances, each built with a distinct index from 16 to 23, that the
 * components pass to B8.c_2.a. Because they are static, every component receives the same factory
 * objects.
 */
package app.di;

import factories.IndexedFactory;

public abstract class ModuleKeys {
   public static final IndexedFactory keyA = new IndexedFactory(16);
   public static final IndexedFactory keyB = new IndexedFactory(17);
   public static final IndexedFactory keyC = new IndexedFactory(18);
   public static final IndexedFactory keyD = new IndexedFactory(19);
   public static final IndexedFactory keyE = new IndexedFactory(20);
   public static final IndexedFactory keyF = new IndexedFactory(21);
   public static final IndexedFactory keyG = new IndexedFactory(22);
   public static final IndexedFactory keyH = new IndexedFactory(23);
}
