// Part of a stand-in for the WiEngine 2D game engine (no OpenGL, nothing is drawn).
package com.wiyun.engine.utils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

/** Calls "name" or "name(int)" (also float, boolean) on the target, searching its superclasses, any visibility. */
public class TargetSelector {
	private static final Map<String, Class<?>> TYPES = Map.of("int", int.class, "float", float.class, "boolean", boolean.class);
	private final Object target;
	private final Object[] args;
	private final Method method;

	public TargetSelector(Object target, String method, Object[] args) {
		if (target == null)
			throw new IllegalArgumentException("null target for " + method);
		this.target = target;
		this.args = args == null ? new Object[0] : args;
		int open = method.indexOf('(');
		String name = open < 0 ? method : method.substring(0, open).trim();
		String list = open < 0 ? "" : method.substring(open + 1, method.lastIndexOf(')')).trim();
		String[] names = list.isEmpty() ? new String[0] : list.split(",");
		Class<?>[] types = new Class<?>[names.length];
		for (int i = 0; i < names.length; i++)
			if ((types[i] = TYPES.get(names[i].trim())) == null)
				throw new IllegalArgumentException("unsupported parameter type in " + method);
		this.method = find(target.getClass(), name, types, method);
	}

	private static Method find(Class<?> c, String name, Class<?>[] types, String method) {
		for (Class<?> k = c; k != null; k = k.getSuperclass()) {
			try {
				Method m = k.getDeclaredMethod(name, types);
				m.setAccessible(true);
				return m;
			} catch (NoSuchMethodException e) {
				// try the superclass
			}
		}
		throw new IllegalArgumentException("no method " + method + " on " + c.getName());
	}

	public Object invoke() {
		try {
			return method.invoke(target, args);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			if (t instanceof RuntimeException)
				throw (RuntimeException) t;
			if (t instanceof Error)
				throw (Error) t;
			throw new RuntimeException(t);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
