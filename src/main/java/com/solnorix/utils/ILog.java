package com.solnorix.utils;

/**
 * 日志实现的类型，{@link LogUtil#setLogImpl(ILog)} 收下后不再使用。
 */
public interface ILog {
}
