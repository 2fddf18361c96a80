package androidx.fragment.app

class g0_2(cause: InterruptedException) : RuntimeException(cause)
