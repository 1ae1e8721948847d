// Stand-in for permissionsdispatcher-ktx (permissions.dispatcher.ktx, not served by the registry): PermissionsRequester.
package permissions.dispatcher.ktx

/**
 * Starts the permission flow built by constructPermissionsRequest.
 */
interface PermissionsRequester {
    fun launch()
}
