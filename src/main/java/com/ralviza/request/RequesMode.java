package com.ralviza.request;

public enum RequesMode {
    Get, Post
}
