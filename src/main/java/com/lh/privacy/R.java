package com.lh.privacy;

public final class R {
   private R() {
   }
}
