/* 替身（stub）：计费 SDK 的本地库 megjb，空库，只为 System.loadLibrary("megjb") 能加载。 */
