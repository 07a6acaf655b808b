package com.talratra.guang.pack.bean;

/** The background-launch service's answer to an account login (its fields are not read by the app). */
public class GameAccountLoginResponse {
}
