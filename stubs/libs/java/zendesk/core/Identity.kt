// Stand-in for the Zendesk Core SDK's Identity: who the helpdesk requests are filed for.
package zendesk.core

interface Identity
