/*
 * Clears the sandbox data of one package for one sandbox user, and returns "OK." whenever
 * SandboxMagic's call returns.
 */
package com.a3733.cwbgamebox.ui.gameLibrary

import com.a3733.cwbgamebox.utils.SandboxMagic

internal object ClearDataAction : (String, String) -> String {
    override fun invoke(userName: String, packageName: String): String {
        SandboxMagic.clearUserPackage(userName, packageName)
        return "OK."
    }
}
