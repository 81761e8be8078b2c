package com.solnorix.utils;

public final class R {

  private R() {
  }

  public static final class style {

    public static final int AppBaseTheme = 0x7f100014;

    private style() {
    }
  }

}
