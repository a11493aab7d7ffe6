package core.app.setup.storage

/** The encryptor that AppInitCallback gives the key-value store (MMKVProcessor). */
class MMKVEncryptor
