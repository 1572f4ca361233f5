package api

/** RigvisionApi under the name the alerts view model imports. */
typealias ApiService = RigvisionApi
