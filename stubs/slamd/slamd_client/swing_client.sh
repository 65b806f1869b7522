#!/bin/sh
# Stand-in for the SLAMD client start script: hands the job configuration ($2) to the
# SLAMD server stand-in at $1 (host:port), which runs the job.
exec curl -s --data-binary @"$2" "http://$1/slamd?sec=job&subsec=schedule"
