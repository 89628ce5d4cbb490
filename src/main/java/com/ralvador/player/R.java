package com.ralvador.player;

public final class R {
    private R() {
    }
}
