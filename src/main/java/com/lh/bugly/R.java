package com.lh.bugly;

public final class R {
   private R() {
   }
}
