// Stand-in for the Zendesk SDK's configurations.Configuration: settings handed from one helpdesk
// screen to the screens it opens.
package zendesk.configurations

interface Configuration
