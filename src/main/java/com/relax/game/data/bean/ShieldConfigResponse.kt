package com.relax.game.data.bean

/** The game API's answer read into a bean (its fields are the server's; none is read here). */
class ShieldConfigResponse
