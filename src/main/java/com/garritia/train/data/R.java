package com.garritia.train.data;

public final class R {
    private R() {
    }
}
